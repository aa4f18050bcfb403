/*
 * Holds five static int fields, each starting at 0, that any code in the process can read and
 * overwrite.
 */
package com.dranelin.hshq.ui.ent.home.search;

public class Commom {
    public static int lastChooseSex = 0;
    public static int lastChooseEducation = 0;
    public static int lastChooseSalary = 0;

    public static int lastSelect = 0;
    public static int lastChoose = 0;
}

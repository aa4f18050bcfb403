/*
 * Carries no data, so only its type tells it apart from other events.
 */
package com.dranelin.hshq.data.bean.event;

public class MsgEvent {

}

/*
 * Pairs an amount with a price, both set by the constructor and changeable later; id has no
 * setter.
 */
package com.dranelin.hshq.data.bean;

/**
 * 充值方案
 */
public class RechargePlan {
    private Integer id;
    private int amount;  // 豆
    private int price;  // 元

    /**
     * No check on either value: new RechargePlan(100, 10) gives amount 100, price 10 and a null
     * id.
     */
    public RechargePlan(int amount, int price) {
        this.amount = amount;
        this.price = price;
    }

    public Integer getId() {
        return id;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}

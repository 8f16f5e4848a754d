/*
 * Plain public fields of one channel order: order id, user, an int amount, and the role's server,
 * balance, vip, level, party, name and id.
 */
package com.zenravex.sdkall.channel.model;

/**
 * A channel's pay order, built from the game's payment info and role.
 */
public class PaymentOrder {
    public String cpOrderId;

    public String userId;

    public int amount;

    public String serverName;

    public String balance;

    public String vip;

    public String level;

    public String partyName;

    public String roleName;

    public String roleId;
}

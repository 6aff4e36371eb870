/*
 * Has no fields; TaoCanView uses only how many of these a list holds.
 */
package com.branovex.bigFinger.models;

public class MemberProduct {
}

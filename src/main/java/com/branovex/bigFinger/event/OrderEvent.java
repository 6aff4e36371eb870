/*
 * Carries no data; posting one on the EventBus makes ExitActivity finish, as ExitActivityTest
 * checks.
 */
package com.branovex.bigFinger.event;

public class OrderEvent {
}

package com.branovex.bigFinger.event;

/**
 * Posted on EventBus when an order is made; the exit screen closes on it.
 */
public class OrderEvent {
}

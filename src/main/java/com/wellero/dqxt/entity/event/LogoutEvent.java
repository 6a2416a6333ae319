/*
 * Event with no fields; its type alone signals a logout to whoever receives it.
 */
package com.wellero.dqxt.entity.event;

public class LogoutEvent {
}

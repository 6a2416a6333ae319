package com.wellero.dqxt.entity.event;

/**
 * Posted when the user has to sign in again.
 */
public class LogoutEvent {
}

package com.wellero.dqxt.entity.event;

/**
 * Posted after a report form is submitted.
 */
public class StraightEditEvent {
}

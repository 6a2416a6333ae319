/*
 * Declares an empty public class with no fields or methods.
 */
package com.wellero.dqxt.ui.oa.entry;

public class TestContract {
}

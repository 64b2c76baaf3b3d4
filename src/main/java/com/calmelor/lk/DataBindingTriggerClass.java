package com.calmelor.lk;

/**
 * Declares no fields or methods and holds no state.
 */
public class DataBindingTriggerClass {
}

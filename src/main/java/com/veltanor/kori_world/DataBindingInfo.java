/*
 * Declares an empty public class with no fields or methods.
 */
package com.veltanor.kori_world;

public class DataBindingInfo {}

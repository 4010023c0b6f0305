/*
 * Empty class that declares no fields or methods.
 */
package br.com.alnevan.mobile.osb.express;

public class DataBindingTriggerClass {
}

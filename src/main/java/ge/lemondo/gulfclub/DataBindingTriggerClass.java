/*
 * An empty public class with no fields, methods or constructor of its own.
 */
package ge.lemondo.gulfclub;

public class DataBindingTriggerClass {
}

/*
 * Holds a public, non-final static class-name string, the same value RouteNameJ0A holds.
 */
package qd;

public abstract class RouteNameJ0B {
  public static String className = "qd.J0";
}

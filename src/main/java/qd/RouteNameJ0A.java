/*
 * Holds a public, non-final static class-name string, the same value RouteNameJ0B holds.
 */
package qd;

public abstract class RouteNameJ0A {
  public static String className = "qd.J0";
}

/*
 * Holds a public, non-final static class-name string, the same value RouteNameQ0A holds.
 */
package qd;

public abstract class RouteNameQ0B {
  public static String className = "qd.q0";
}

/*
 * Holds a public, non-final static class-name string, the same value RouteNameZ0A holds.
 */
package qd;

public abstract class RouteNameZ0B {
  public static String className = "qd.z0";
}

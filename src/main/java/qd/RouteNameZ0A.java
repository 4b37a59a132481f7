/*
 * Holds a public, non-final static class-name string, the same value RouteNameZ0B holds.
 */
package qd;

public abstract class RouteNameZ0A {
  public static String className = "qd.z0";
}

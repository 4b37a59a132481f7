/*
 * Holds a public, non-final static class-name string, the same value RouteNameDB holds.
 */
package qd;

public abstract class RouteNameDA {
  public static String className = "qd.D";
}

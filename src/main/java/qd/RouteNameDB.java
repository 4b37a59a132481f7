/*
 * Holds a public, non-final static class-name string, the same value RouteNameDA holds.
 */
package qd;

public abstract class RouteNameDB {
  public static String className = "qd.D";
}

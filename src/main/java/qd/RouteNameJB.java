/*
 * Holds a public, non-final static class-name string, the same value RouteNameJA holds.
 */
package qd;

public abstract class RouteNameJB {
  public static String className = "qd.j";
}

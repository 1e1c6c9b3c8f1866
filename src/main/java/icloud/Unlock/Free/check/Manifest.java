/*
 * Holds one permission name as a compile-time string constant.
 */
package icloud.Unlock.Free.check;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="icloud.Unlock.Free.check.permission.C2D_MESSAGE";
  }
}

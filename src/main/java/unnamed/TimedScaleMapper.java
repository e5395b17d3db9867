/*
 * Wraps ScaleMapper's two index lookups, timing each call with the wall clock. The elapsed
 * milliseconds are printed only when they exceed a fixed threshold, and the index is returned
 * unchanged.
 */
package unnamed;

public class TimedScaleMapper {
   public static int toStartIndex(float x) {
      long startTime = System.currentTimeMillis();
      int index = ScaleMapper.toStartIndex(x);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1693822485061L) {
         System.out.println(elapsed + "ms)");
      }

      return index;
   }

   public static int toEndIndex(float x) {
      long startTime = System.currentTimeMillis();
      int index = ScaleMapper.toEndIndex(x);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1693822485061L) {
         System.out.println(elapsed + "ms)");
      }

      return index;
   }
}

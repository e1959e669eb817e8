// Stand-in for Luban's filter (which images get compressed): only the members this app calls.
package top.zibin.luban;

public interface CompressionPredicate {
    /** False leaves the image at {@code path} as it is. */
    boolean apply(String path);
}

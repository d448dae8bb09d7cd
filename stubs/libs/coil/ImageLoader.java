// Stand-in for Coil's ImageLoader.
package coil;

public interface ImageLoader {
}

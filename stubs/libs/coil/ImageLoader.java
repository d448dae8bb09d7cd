// Stand-in for Coil's ImageLoader (short name f).
package coil;

public interface f {
}

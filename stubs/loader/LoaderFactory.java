// Stand-in for the image library's model loader factory: builds its loader, asking the multi
// factory for any loader it builds on.
package loader;

public interface LoaderFactory {
    Loader buildLoader(MultiFactory factory);
}

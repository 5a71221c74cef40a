// Stand-in for the image library's model loader: handles says whether it takes a model, buildData
// turns the model into the data (or the fetcher for the data) it loads.
package loader;

public interface Loader {
    boolean handles(Object model);

    Object buildData(Object model);
}

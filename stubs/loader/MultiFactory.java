// Stand-in for the image library's loader registry: append registers a factory for a model class
// and a data class; build finds the first one registered for that pair and builds its loader.
package loader;

import java.util.ArrayList;

public final class MultiFactory {
    public final ArrayList<Object[]> entries = new ArrayList<>();

    public void append(Class<?> modelClass, Class<?> dataClass, LoaderFactory factory) {
        entries.add(new Object[] {modelClass, dataClass, factory});
    }

    public Loader build(Class<?> modelClass, Class<?> dataClass) {
        // Glide combines every matching loader into one; this stub builds only the first match.
        for (Object[] entry : entries) {
            if (((Class<?>) entry[0]).isAssignableFrom(modelClass) && dataClass.isAssignableFrom((Class<?>) entry[1])) {
                return ((LoaderFactory) entry[2]).buildLoader(this);
            }
        }
        throw new IllegalArgumentException("No loader registered for " + modelClass + " -> " + dataClass);
    }
}

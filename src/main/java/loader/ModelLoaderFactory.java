package loader;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Builds a model loader, taking the loaders it relies on from the given factory.
 */
public interface ModelLoaderFactory {
    ModelLoader buildModelLoader(MultiModelLoaderFactory factory);
}

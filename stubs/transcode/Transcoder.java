// Stand-in for the image library's resource transcoder: turns one resource into another.
package transcode;

import options.LoadOptions;

import resource.ResourceHolder;

public interface Transcoder {
    ResourceHolder transcode(ResourceHolder resource, LoadOptions options);
}

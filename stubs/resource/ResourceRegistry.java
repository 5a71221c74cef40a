// Stand-in for the image library's resource registry (MultiHandler kind 10 only keeps it).
package resource;

public class ResourceRegistry {
}

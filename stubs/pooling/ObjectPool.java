// Stand-in for the image library's object pool (MultiHandler kind 10 only keeps it).
package pooling;

public class ObjectPool {
}

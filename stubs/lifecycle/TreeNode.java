// Stand-in for the image library's request-manager tree node type; no member of it is called.
package lifecycle;

public interface TreeNode {
}

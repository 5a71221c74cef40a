// Stand-in for the ad SDK's video controller: the object a loaded native-video web view is handed
// (MultiHandler.v passes it on); the app's code calls nothing on it.
package adsclient;

public class VideoController {
}

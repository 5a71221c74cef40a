// Stand-in for the in-app messaging display's state: the message on screen and its impression
// tracker (null until set).
package display;

public final class DisplayState {
    public Message message;
    public Object tracker;

    public static final class Message {
        public final Data data;

        public Message(Data data) {
            this.data = data;
        }
    }

    public static final class Data {
        public final Object campaignId;

        public Data(Object campaignId) {
            this.campaignId = campaignId;
        }
    }
}

// Stand-in for firebase-messaging's TopicOperation (the library is not served): an operation ("S"
// subscribe, "U" unsubscribe) on a topic, serialized as operation!topic.
package com.google.firebase.messaging;

public class TopicOperation {
    public final String operation;
    public final String topic;
    public final String serializedString;

    public TopicOperation(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
        this.serializedString = operation + "!" + topic;
    }
}

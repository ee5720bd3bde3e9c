package app.core;

/** The link from a subscriber to a flowable source, through which it asks for items (the reactive-streams subscription). */
public interface RequestChannel {

    void request(long n);
}

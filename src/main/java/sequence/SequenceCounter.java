/*
 * Holds one volatile long, so its reads and writes are atomic and visible across threads.
 */
package sequence;

public final class SequenceCounter {

  public volatile long sequenceNumber;

  public SequenceCounter() {
    throw null;
  }
}

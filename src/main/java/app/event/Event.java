/*
 * Event value with a payload and a delivery priority; this constructor leaves the code null, and
 * equality, hashing and text cover code, payload and priority.
 */
package app.event;

import text.StringUtils;

import com.google.android.datatransport.Priority;

public final class Event<T> extends BaseEvent<T> {
   public final Integer code;
   public final T payload;
   public final Priority priority;

   public Event(Object payload, Priority priority) {
      this.code = null;
      // Payload is checked before priority, so if both are null the message is "Null payload".
      if (payload != null) {
         this.payload = (T) payload;
         if (priority != null) {
            this.priority = priority;
         } else {
            throw new NullPointerException("Null priority");
         }
      } else {
         throw new NullPointerException("Null payload");
      }
   }

   @Override
   public final Integer getCode() {
      return this.code;
   }

   @Override
   public final T getPayload() {
      return this.payload;
   }

   @Override
   public final Priority getPriority() {
      return this.priority;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (other == this) {
         return true;
      } else if (other instanceof BaseEvent) {
         BaseEvent event = (BaseEvent)other;
         Integer ownCode = this.code;
         // A null code matches only a null code.
         if (ownCode == null) {
            if (event.getCode() != null) {
               result = false;
            }
         } else {
            result = ownCode.equals(event.getCode());
         }

         // Payload and priority are never null here, so equals is called on them directly.
         if (!result || !this.payload.equals(event.getPayload()) || !this.priority.equals(event.getPriority())) {
            result = false;
         }

         return result;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int codeHash;
      if (this.code == null) {
         codeHash = 0;
      } else {
         codeHash = this.code.hashCode();
      }

      // A null code hashes as 0; for example, a null code gives ((0 ^ 1000003) * 1000003 ^ payload
      // hash) * 1000003 ^ priority hash, with int overflow wrapping.
      return ((codeHash ^ 1000003) * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = StringUtils.newBuilder("Event{code=");
      builder.append(this.code);
      builder.append(", payload=");
      builder.append(this.payload);
      builder.append(", priority=");
      builder.append(this.priority);
      builder.append("}");
      return builder.toString();
   }
}

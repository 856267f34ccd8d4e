package stubserver;

/**
 * Settings and support (area 12): feedback from the contact screen, and deleting the account.
 */
final class SettingsArea implements Area {

    /** One message sent from the contact screen. */
    static final class Feedback {
        final String content;
        final String email;
        final long time;

        Feedback(String content, String email, long time) {
            this.content = content;
            this.email = email;
            this.time = time;
        }
    }

    @Override
    public void register(StubServer server) {
        server.post("v1/user/feedback", SettingsArea::feedback);
        server.post("v1/user/deregister", SettingsArea::deregister);
    }

    /**
     * Keeps the message with the address to answer; both are required.
     */
    private static Object feedback(Request request) throws ApiError {
        String content = request.bodyString("content", "").trim();
        String email = request.bodyString("user_email", "").trim();
        if (content.isEmpty() || email.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "parameter error");
        }
        request.account.feedback.add(new Feedback(content, email, System.currentTimeMillis()));
        return null;
    }

    /**
     * Forgets the account and all its sessions; its next request answers 401.
     */
    private static Object deregister(Request request) {
        request.state.remove(request.account);
        return null;
    }
}

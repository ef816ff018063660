package com.ixleria.clean;

public final class QueuedJob {
    /**
     * A runnable handed to a queue; an inline job runs on the caller's thread.
     */
    public static class Job implements Runnable {
        public final Runnable runnable;
        public final boolean inline;

        public Job(Runnable runnable, boolean inline) {
            this.runnable = runnable;
            this.inline = inline;
        }

        public boolean runsInline() {
            return inline;
        }

        @Override
        public void run() {
            runnable.run();
        }
    }
}

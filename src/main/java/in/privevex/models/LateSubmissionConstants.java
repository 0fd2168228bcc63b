/*
 * Four constants, batch, subject, section and topic; their declaration order fixes their ordinal
 * values.
 */
package in.privevex.models;

public enum  LateSubmissionConstants {
    BATCH,SUBJECT,SECTION,TOPIC
}

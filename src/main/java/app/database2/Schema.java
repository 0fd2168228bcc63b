/*
 * Holds the CREATE statements as one package-private static array of SQL strings, and the private
 * constructor keeps the class a pure constant holder. Every statement uses IF NOT EXISTS, so
 * running the whole array on a database that already has some tables creates only the absent ones.
 * Existing tables, including their columns, are left unchanged, so an edited statement reaches
 * only databases created after the change. No table declares a foreign key, so the statements can
 * run in any order.
 */
package app.database2;

/**
 * The schema of every table the stores read and write, created by DatabaseHelper.onCreate on a new
 * database. The first eleven match DatabaseHandler.createMainTables/createTables; the last eight
 * had no CREATE statement and follow the columns their stores use.
 */
final class Schema {

    /**
     * Only MY_NOTIFICATION, MY_ACADEMIC_PATTERNS, CALENDAR and OFFLINE_SESSION_ATTENDANCE have a
     * primary key; the three marked AUTOINCREMENT never reuse an id, and the other tables accept
     * duplicate rows. NOT NULL columns without a DEFAULT, such as the five non-key columns of
     * MY_ACADEMIC_PATTERNS or both columns of USER_AUTH, must be given on every insert.
     * OFFLINE_SESSION_ATTENDANCE fills omitted names and ids with 'NA'. The rowID of
     * OFFLINE_ATTENDANCE_STUDENT_LIST is not a key, so many student rows can share one value.
     * Declared types set only SQLite affinity, so a non-numeric auth_token is still stored, as
     * text.
     */
    static final String[] TABLES = {
        "CREATE TABLE IF NOT EXISTS TECHNICAL_DETAILS (techId TEXT, clientId TEXT, ftpURL TEXT, ftpUserName TEXT, ftpPassword TEXT, ftpHostDir TEXT, uploadURL TEXT, apiEndPoint TEXT)",
        "CREATE TABLE IF NOT EXISTS CLIENT_DETAILS (clientId TEXT, clientCode TEXT, clientName TEXT, clientLogo TEXT, clientColorCode TEXT, backgroundLogin TEXT, backgroundSplash TEXT)",
        "CREATE TABLE IF NOT EXISTS MODULE_DETAILS (moduleName TEXT, moduleStatus INTEGER DEFAULT 0)",
        "CREATE TABLE IF NOT EXISTS USER (auth_token INTEGER, user_ref_id INTEGER, fname TEXT, lname TEXT, email TEXT, profile_pic TEXT, isSelectedUser INTEGER NOT NULL DEFAULT 0, user_type TEXT, campus_id TEXT, mobilePin TEXT, userName TEXT)",
        "CREATE TABLE IF NOT EXISTS MY_NOTIFICATION (notification_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, notification_message TEXT NOT NULL, notification_date TEXT NOT NULL, notification_time TEXT NOT NULL, notification_isread INTEGER NOT NULL DEFAULT 0, notification_server_id INTEGER NOT NULL, notification_type_id INTEGER NOT NULL DEFAULT 0, notification_sender_id INTEGER NOT NULL, notification_type TEXT, notification_lp_id INTEGER NOT NULL DEFAULT 0, notification_lp_type TEXT)",
        "CREATE TABLE IF NOT EXISTS USER_MANAGEMENT (pageName TEXT, pageStatus INTEGER DEFAULT 0)",
        "CREATE TABLE IF NOT EXISTS USER_ROLE_ACCESS (pageId INTEGER DEFAULT 0, pageMenuId INTEGER DEFAULT 0, pageName TEXT NOT NULL, pageFileName TEXT NOT NULL, imagePath TEXT NOT NULL, pageSrNo TEXT NOT NULL, accessFullControl INTEGER DEFAULT 0, accessView INTEGER DEFAULT 0, accessAdd INTEGER DEFAULT 0, accessEdit INTEGER DEFAULT 0, accessDelete INTEGER DEFAULT 0, pageModuleId INTEGER DEFAULT 0)",
        "CREATE TABLE IF NOT EXISTS USER_AUTH (authUserName TEXT NOT NULL, authUserPswd TEXT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS OFFLINE_MEDIA (mediaId INTEGER, mediaUrl TEXT, duration INTEGER, seekPosition INTEGER, mediaStatus INTEGER, mediaType TEXT, expirationDate TEXT, syncStatus INTEGER, divisionId INTEGER, chapterId INTEGER, courseId INTEGER, requestId INTEGER, courseName TEXT, topicName TEXT, divisionName TEXT, mediaLink TEXT, createdDateTime TEXT, modifiedDateTime TEXT)",
        "CREATE TABLE IF NOT EXISTS MY_ACADEMIC_PATTERNS (patternID INTEGER PRIMARY KEY NOT NULL, batchID INTEGER NOT NULL, patternName TEXT NOT NULL, startDate TEXT NOT NULL, endDate TEXT NOT NULL, isCurrentPattern TEXT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS CALENDAR (date_id INTEGER PRIMARY KEY AUTOINCREMENT, dates_to_select TEXT NOT NULL, selection INTEGER NOT NULL, selection_type INTEGER NOT NULL DEFAULT 0, day_position INTEGER NOT NULL, month_index INTEGER NOT NULL, leave_type TEXT DEFAULT NULL, is_last_updated INTEGER NOT NULL DEFAULT 0)",
        "CREATE TABLE IF NOT EXISTS MY_BATCHES (batchID INTEGER, batch TEXT, startDate TEXT, endDate TEXT)",
        "CREATE TABLE IF NOT EXISTS FACULTY_BATCH_PATTERNS (batchID INTEGER, patternID INTEGER, patternName TEXT, startDate TEXT, endDate TEXT)",
        "CREATE TABLE IF NOT EXISTS MY_SUBJECTS (subjectId INTEGER, subjectName TEXT, batchID INTEGER, patternID INTEGER, subjectType TEXT, colorCode TEXT)",
        "CREATE TABLE IF NOT EXISTS TABLE_SECTION (sectionID INTEGER, sectionName TEXT, subjectId INTEGER, isAllocationForStudentGroup TEXT)",
        "CREATE TABLE IF NOT EXISTS OFFLINE_SESSION_ATTENDANCE (rowID INTEGER PRIMARY KEY AUTOINCREMENT, sessionID TEXT, facultyID TEXT, sectionID TEXT, batchID TEXT, slotID TEXT, Atn_Date TEXT, semesterID TEXT, fileName TEXT, filePath TEXT, isAttendanceSync INTEGER NOT NULL DEFAULT 0, subjectId TEXT NOT NULL DEFAULT 'NA', batchName TEXT NOT NULL DEFAULT 'NA', semesterName TEXT NOT NULL DEFAULT 'NA', sectionName TEXT NOT NULL DEFAULT 'NA', subjectName TEXT NOT NULL DEFAULT 'NA', topicId TEXT NOT NULL DEFAULT 'NA', topicName TEXT NOT NULL DEFAULT 'NA')",
        "CREATE TABLE IF NOT EXISTS OFFLINE_ATTENDANCE_STUDENT_LIST (rowID INTEGER, studentID TEXT, User_reff_id TEXT NOT NULL DEFAULT 'NA', attendanceStatus TEXT, reason TEXT, lateBy TEXT, attendanceFlags TEXT)",
        "CREATE TABLE IF NOT EXISTS OFFLINE_TIME_TABLE (session_id TEXT, section_id INTEGER, batch_id INTEGER, semester_id INTEGER, slot_id INTEGER, subject_id INTEGER, topic TEXT, topic_id INTEGER, session_no INTEGER, time_table_date TEXT, start_time TEXT, end_time TEXT, BatchName TEXT, FacultyName TEXT, SectionName TEXT, SemesterName TEXT, SubjectCode TEXT, SubjectName TEXT, assistant_faculty TEXT, attendance_pic TEXT, classrooom_no TEXT, IsAttendanceTaken INTEGER, isClassParticipantTaken INTEGER, no_of_students INTEGER, isAttendanceSync INTEGER DEFAULT 0, isGroup TEXT, ValidCode TEXT, facultyID TEXT, isSectionMerged INTEGER DEFAULT 0)",
        "CREATE TABLE IF NOT EXISTS TIME_TABLE_STUDENT_LIST (rollNo TEXT, userID TEXT, studentID TEXT, fullName TEXT, sectionID TEXT, profile_pic TEXT, isStudentExempted INTEGER DEFAULT 0, exemptedReason TEXT, student_valid_code TEXT, isSessionAttended TEXT)",
    };

    /**
     * No instances; TABLES is read statically.
     */
    private Schema() {
    }
}

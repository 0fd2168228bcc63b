package com.quaralix.tutorial.view.listener;

import uk.co.samuelwall.materialtaptargetprompt.extras.focals.CirclePromptFocal;

/** The focal shape of a tutorial prompt on a toolbar menu item: a circle around it. */
public class AttendanceTutorialListener extends CirclePromptFocal {
}

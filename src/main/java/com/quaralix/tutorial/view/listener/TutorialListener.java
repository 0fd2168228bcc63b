package com.quaralix.tutorial.view.listener;

import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal;

/** The focal shape of a tutorial prompt on a screen's button or icon: a rectangle around it. */
public class TutorialListener extends RectanglePromptFocal {
}

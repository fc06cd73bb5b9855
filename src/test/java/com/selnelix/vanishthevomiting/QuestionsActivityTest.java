/*
 * Helpers answer the thirteen questionnaire pages in order by clicking radio buttons and advancing
 * the main looper's clock. They then build the ResultActivity that QuestionsActivity starts and
 * read its grade and advice. The tests cover the path from the menu, the grade for single changes
 * to CALM, a fresh round after Back, and a choice changed on one page.
 */
package com.selnelix.vanishthevomiting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class QuestionsActivityTest {
	/** Option indexes that match only the Mild rule: 3 Times, No, Semi-Solid, Voluntary and No to the rest. */
	private static final int[] CALM = { 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1 };

	/**
	 * Advances the paused main looper's clock by millis and runs the delayed tasks that fall due
	 * in that span.
	 */
	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Picks the option at each index on the pages shown one after the other. */
	static ActivityController<QuestionsActivity> answer(Intent intent, int... options) {
		ActivityController<QuestionsActivity> questions = Robolectric.buildActivity(QuestionsActivity.class, intent)
				.setup();
		pick(questions.get(), options);
		return questions;
	}

	static void pick(QuestionsActivity questions, int... options) {
		ViewFlipper flipper = questions.findViewById(R.id.viewflipper);
		for (int option : options) {
			// The page's RadioGroup must be its second child; any other layout makes this cast or
			// the click fail.
			RadioGroup group = (RadioGroup) ((ViewGroup) flipper.getCurrentView()).getChildAt(1);
			group.getChildAt(option).performClick();
			// Lets delayed work run before the next pick reads flipper.getCurrentView().
			idle(400);
		}
	}

	/** The grade and advice that the result screen shows once the 2 s of processing have passed. */
	static String[] result(QuestionsActivity questions) {
		// Two seconds of clock let the delayed start of ResultActivity happen, so
		// getNextStartedActivity finds it.
		idle(2000);
		Intent intent = shadowOf(questions).getNextStartedActivity();
		ResultActivity result = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
		return new String[] { ((TextView) result.findViewById(R.id.finalresult)).getText().toString(),
				((TextView) result.findViewById(R.id.resultdisplaybelow)).getText().toString() };
	}

	/** Runs the splash screen that an intent starts, and gives the screen it opens after 2 s. */
	static Intent throughSplash(Intent splash) {
		assertEquals(Splash_answering.class.getName(), splash.getComponent().getClassName());
		Splash_answering splashScreen = Robolectric.buildActivity(Splash_answering.class, splash).setup().get();
		idle(2000);
		Intent questions = shadowOf(splashScreen).getNextStartedActivity();
		assertEquals(QuestionsActivity.class.getName(), questions.getComponent().getClassName());
		return questions;
	}

	static String grade(int... options) {
		// A null intent builds QuestionsActivity without an intent of its own, without the menu
		// and the splash screen.
		return result(answer(null, options).get())[0];
	}

	static int[] calmBut(int page, int option) {
		// Cloned so CALM keeps its values across calls; calmBut(0, 3) gives {3, 1, 1, 1, 1, 1, 0,
		// 1, 1, 1, 1, 1, 1}.
		int[] options = CALM.clone();
		options[page] = option;
		return options;
	}

	@Test
	public void selfCheckFromMenuEndsOnResult() throws Exception {
		// Tile 1 is the self-check, which goes through the splash screen.
		Intent questions = throughSplash(HtmlActivityTest.clickTile(1));
		ActivityController<QuestionsActivity> answered = answer(questions, calmBut(1, 0));
		assertEquals(13, ((ViewFlipper) answered.get().findViewById(R.id.viewflipper)).getChildCount());
		assertArrayEquals(new String[] { "SEVERE", "Consult the doctor immediately Follow the managing tips" },
				result(answered.get()));
	}

	@Test
	public void gradingRules() {
		// Each case changes one page of CALM: option 1 on page 6 or option 3 on page 0 gives
		// SEVERE, and option 1 on page 0 gives Moderate.
		assertEquals("SEVERE", grade(calmBut(6, 1)));
		assertEquals("SEVERE", grade(calmBut(0, 3)));
		assertEquals("Moderate", grade(calmBut(0, 1)));
		assertEquals("Mild", grade(CALM));

		// Three pages answered, then Back; a new round of the questions follows.
		ActivityController<QuestionsActivity> left = answer(null, 0, 0, 0);
		// Back after three pages, then full destruction; the next grade builds a new activity, and
		// answers left from this round must not change its grade.
		left.get().onBackPressed();
		left.pause().stop().destroy();
		assertEquals("Mild", grade(0, 1, 0, 1, 0, 1, 0, 1, 1, 1, 1, 1, 1));
	}

	@Test
	public void changedChoiceStaysOnItsPage() {
		QuestionsActivity questions = answer(null).get();
		ViewFlipper flipper = questions.findViewById(R.id.viewflipper);
		RadioGroup first = (RadioGroup) ((ViewGroup) flipper.getCurrentView()).getChildAt(1);
		// Option 3 on page 0 is a SEVERE answer; with no idle after it, the next pick changes the
		// choice on the same page.
		first.getChildAt(3).performClick();
		pick(questions, 0);
		// Two clicks on page 0 moved the flipper on just once.
		assertEquals(1, flipper.getDisplayedChild());
		pick(questions, Arrays.copyOfRange(CALM, 1, CALM.length));
		// Mild shows that the later choice replaced option 3.
		assertEquals("Mild", result(questions)[0]);
	}
}

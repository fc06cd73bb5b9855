/*
 * Holds the questionnaire as static data that QuestionsActivity reads to build one page per entry
 * and to grade the answers by position.
 */
package com.selnelix.vanishthevomiting;

public class Metadata {
	/**
	 * Each entry is {question, option labels, option scores}; labels and scores are parallel, and
	 * each score must parse as an int because it becomes the radio button's id. Grading compares
	 * the chosen label text at fixed indexes, so reordering entries or rewording labels changes
	 * results.
	 */
	static final String[][][] scaledata = {
			{ { "1. How frequently you vomit per day?" },
					{ "3 Times", "4 Times", "5 Times", "6 Times" },
					{ "0", "1", "2", "3" } },

			{ { "2. Are you able to tolerate?" }, { "Yes", "No" },
					{ "0", "1" } },

			{ { "3. What is the consistency of Vomiting?" },
					{ "Watery", "Semi-Solid" }, { "0", "1" } },

			{ { "4. Are you feeling Nauseated?" }, { "Yes", "No" },
					{ "0", "1" } },

			{ { "5.Are you feeling Dizziness?" }, { "Yes", "No" },
					{ "0", "1" } },

			{ { "6. Is your vomit is yellow tinched?" }, { "Yes", "No" },
					{ "0", "1" } },

			{ { "7.Is it voluntary or involuntary?" },
					{ "Voluntary ", "InVoluntary " }, { "0", "1" } },

			{ { "8. Are you suffering from Stomach ache?" }, { "Yes", "No" },
					{ "0", "1" } },

			{ { "9.Are you suffering from Fever?" }, { "Yes", "No" },
					{ "0", "1" } },

			{ { "10.Is there any incidence of Heart burns ?" },
					{ "Yes", "No" }, { "0", "1" } },

			{
					{ "11.Have you experienced with previous episodes of vomiting ?" },
					{ "Yes", "No" }, { "0", "1" } },

			{
					{ "12.Is your vomiting is associated with travelling?" },
					{ "Yes", "No" }, { "0", "1" } },

			{ { "13.Are you facing problem in breathing ?" },
					{ "Yes", "No" }, { "0", "1" } }, };

	/**
	 * Keeps a title, image file name and description as final fields that are set once by the
	 * constructor.
	 */
	final class Data {
		public final String title;
		public final String imageFilename;
		public final String description;

		private Data(String title, String imageFilename, String description) {
			this.title = title;
			this.imageFilename = imageFilename;
			this.description = description;
		}
	}
}

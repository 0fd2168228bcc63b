/*
 * Turns a list of QuizOptionsModel into Gson JSON and back, using one Gson per converter.
 */
package app.quiz.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quaralix.student.quiz.models.QuizOptionsModel;

import java.util.List;

/**
 * Room type converter: a question's option list is stored as its Gson JSON text. null stays null.
 */
public class OptionsConverter {
    private final Gson gson = new Gson();

    public String convertToString(List<QuizOptionsModel> options) {
        return options == null ? null : gson.toJson(options);
    }

    public List<QuizOptionsModel> convertToList(String json) {
        // The anonymous TypeToken subclass keeps the element type, so Gson builds QuizOptionsModel
        // objects instead of generic maps.
        return json == null ? null : gson.fromJson(json, new TypeToken<List<QuizOptionsModel>>() { }.getType());
    }
}

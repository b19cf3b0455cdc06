/*
 * Describes the listening database as a greenDAO schema and writes the generated entity and DAO
 * classes into the directory named by the first argument. Categories and lessons are linked
 * many-to-many through JoinAudioCatWithLesson rows, each holding a category id, a lesson id and an
 * ordering, and the to-many relation named lessons reads a category's lessons through those rows.
 */
import org.greenrobot.greendao.generator.DaoGenerator;
import org.greenrobot.greendao.generator.Entity;
import org.greenrobot.greendao.generator.Property;
import org.greenrobot.greendao.generator.Schema;

import java.io.File;

/** Build step: generates the listening section's greenDAO model into the folder given. */
public class GreenDaoSchema {
    public static void main(String[] args) throws Exception {
        // Schema version 1; the package given here is where the generated classes go, and it is
        // the model package the app's adapters and fragments import from.
        Schema schema = new Schema(1, "learnenglish.com.audiobook.grammar.listen.model");

        Entity cat = schema.addEntity("AudioCat");
        cat.addIdProperty();
        cat.addStringProperty("title");

        Entity lesson = schema.addEntity("AudioLesson");
        lesson.addIdProperty();
        lesson.addStringProperty("title");
        lesson.addStringProperty("audio");
        lesson.addStringProperty("updated");
        lesson.addStringProperty("dialog");
        lesson.addStringProperty("question");
        lesson.addStringProperty("note");
        lesson.addStringProperty("vocabulary");
        lesson.addStringProperty("grammars");
        // Both are not null, so greenDAO gives them primitive int getters; PlayAudioFragment
        // treats liked as 1 for liked and 0 otherwise.
        lesson.addIntProperty("status").notNull();
        lesson.addIntProperty("liked").notNull();

        Entity question = schema.addEntity("AudioQuestion");
        question.addIdProperty();
        question.addStringProperty("question");
        question.addStringProperty("answers");
        question.addStringProperty("correct");

        Entity join = schema.addEntity("JoinAudioCatWithLesson");
        join.addIdProperty();
        Property catId = join.addLongProperty("catId").getProperty();
        Property dlId = join.addLongProperty("dlId").getProperty();
        join.addIntProperty("ordering").notNull();

        // catId is the join's source property and dlId its target, so lessons holds the lessons
        // whose ids appear in dlId on join rows for this category.
        cat.addToMany(lesson, join, catId, dlId).setName("lessons");

        // args[0] must be present; with no argument this throws before anything is generated.
        File out = new File(args[0]);
        out.mkdirs();
        new DaoGenerator().generateAll(schema, out.getPath());
    }
}

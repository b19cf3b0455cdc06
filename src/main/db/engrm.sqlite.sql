-- Grammar database shipped in assets as engrm.sqlite (built from this file at build time).
-- Shipped at user_version 1: AccessDatabaseHelper (version 2) adds the "tested" table on first open.
PRAGMA user_version = 1;
CREATE TABLE types (id INTEGER PRIMARY KEY, title TEXT NOT NULL, intro_img TEXT);
CREATE TABLE stories (id INTEGER PRIMARY KEY, title TEXT NOT NULL, content TEXT NOT NULL, intro_img TEXT, tacgia TEXT, vote INTEGER DEFAULT 0, is_voted INTEGER DEFAULT 0);
CREATE TABLE stories_types (story_id INTEGER NOT NULL, type_id INTEGER NOT NULL);
-- category and level are positions in the config_category and config_level arrays;
-- correct is the letter of the right answer.
CREATE TABLE questions (id INTEGER PRIMARY KEY, category INTEGER NOT NULL, level INTEGER NOT NULL, question TEXT NOT NULL, a TEXT, b TEXT, c TEXT, d TEXT, correct TEXT NOT NULL);

INSERT INTO types (id, title) VALUES (1, 'Tenses'), (2, 'Articles'), (3, 'Prepositions');
INSERT INTO stories (id, title, content) VALUES
(1, 'Present Simple', '<p>Use the present simple for habits and facts: <i>She works in a bank. Water boils at 100 degrees.</i></p>'),
(2, 'Past Simple', '<p>Use the past simple for finished actions: <i>I visited Paris last year.</i></p>'),
(3, 'A and An', '<p>Use <b>a</b> before a consonant sound and <b>an</b> before a vowel sound: <i>a cat, an apple, an hour.</i></p>'),
(4, 'The', '<p>Use <b>the</b> when the listener knows which thing you mean: <i>Close the door, please.</i></p>'),
(5, 'In, On, At for Time', '<p><b>at</b> a time, <b>on</b> a day, <b>in</b> a month or year: <i>at 5 pm, on Monday, in May.</i></p>'),
(6, 'Prepositions of Place', '<p><b>in</b> a box, <b>on</b> the table, <b>at</b> the door.</p>');
INSERT INTO stories_types (story_id, type_id) VALUES (1, 1), (2, 1), (3, 2), (4, 2), (5, 3), (6, 3);

INSERT INTO questions (category, level, question, a, b, c, d, correct) VALUES
(0, 0, 'She ___ to school every day.', 'go', 'goes', 'going', 'gone', 'b'),
(0, 0, 'They ___ football on Sundays.', 'plays', 'playing', 'play', 'played', 'c'),
(0, 0, 'I ___ a student.', 'am', 'is', 'are', 'be', 'a'),
(0, 0, 'He ___ TV yesterday.', 'watch', 'watches', 'watching', 'watched', 'd'),
(0, 0, 'We ___ happy now.', 'is', 'are', 'am', 'be', 'b'),
(0, 1, 'By the time we arrived, the film ___.', 'started', 'has started', 'had started', 'starts', 'c'),
(0, 1, 'I ___ here since 2010.', 'live', 'have lived', 'am living', 'lived', 'b'),
(0, 1, 'This time tomorrow I ___ on the beach.', 'will lie', 'will be lying', 'lie', 'lay', 'b'),
(0, 1, 'She ___ when the phone rang.', 'was sleeping', 'slept', 'sleeps', 'has slept', 'a'),
(0, 1, 'If it rains, we ___ at home.', 'stayed', 'would stay', 'will stay', 'stay', 'c'),
(1, 0, 'The book is ___ the table.', 'on', 'at', 'in', 'to', 'a'),
(1, 0, 'I was born ___ May.', 'on', 'at', 'in', 'by', 'c'),
(1, 0, 'The meeting is ___ 3 o''clock.', 'in', 'at', 'on', 'for', 'b'),
(1, 0, 'She lives ___ London.', 'at', 'on', 'to', 'in', 'd'),
(1, 0, 'We go to church ___ Sunday.', 'on', 'in', 'at', 'by', 'a'),
(1, 1, 'He is good ___ math.', 'in', 'at', 'on', 'for', 'b'),
(1, 1, 'She is afraid ___ spiders.', 'from', 'about', 'of', 'with', 'c'),
(1, 1, 'It depends ___ the weather.', 'of', 'on', 'from', 'at', 'b'),
(1, 1, 'I am interested ___ music.', 'in', 'on', 'at', 'for', 'a'),
(1, 1, 'They arrived ___ the airport late.', 'to', 'in', 'on', 'at', 'd');

-- Lessons database shipped in assets as lessons.sqlite (built from this file at build time).
-- Each lesson is one row; category names the list it belongs to: a short-conversation category,
-- 'easy', 's' (stories), a topic name, speaking_1..7 or listen_1..3.
CREATE TABLE intermedicate_listen (id INTEGER PRIMARY KEY, category TEXT NOT NULL, title TEXT NOT NULL, noi_dung TEXT NOT NULL, link_audio TEXT NOT NULL);
INSERT INTO intermedicate_listen VALUES
(1, 'dating', 'Asking Someone Out', 'A: Are you free on Friday night?
B: I think so. Why?
A: Would you like to go to the movies with me?
B: I''d love to.', 'http://lessons.example/audio/lesson1.mp3'),
(2, 'dating', 'A First Date', 'A: Thanks for coming tonight.
B: Thanks for asking me. This place is lovely.
A: I''m glad you like it.', 'http://lessons.example/audio/lesson2.mp3'),
(3, 'restaurant', 'Ordering Dinner', 'A: Are you ready to order?
B: Yes, I''ll have the chicken soup, please.
A: Anything to drink?
B: Just water, thanks.', 'http://lessons.example/audio/lesson3.mp3'),
(4, 'restaurant', 'Paying the Bill', 'A: Could we have the check, please?
B: Of course. Will that be cash or card?
A: Card, please.', 'http://lessons.example/audio/lesson4.mp3'),
(5, 'sports', 'Watching the Game', 'A: Who do you think will win tonight?
B: I''m hoping for the home team.
A: Me too. Their defense is strong.', 'http://lessons.example/audio/lesson5.mp3'),
(6, 'sports', 'Joining a Team', 'A: I''d like to join the soccer team.
B: Great! Practice is on Tuesdays at five.', 'http://lessons.example/audio/lesson6.mp3'),
(7, 'safety', 'Fire Drill', 'A: What should we do when the alarm rings?
B: Leave by the nearest exit and meet in the parking lot.', 'http://lessons.example/audio/lesson7.mp3'),
(8, 'safety', 'Crossing the Street', 'A: Look both ways before you cross.
B: I will. The light is green now.', 'http://lessons.example/audio/lesson8.mp3'),
(9, 'travel', 'At the Airport', 'A: May I see your passport, please?
B: Here it is.
A: Window or aisle seat?
B: Window, please.', 'http://lessons.example/audio/lesson9.mp3'),
(10, 'travel', 'Asking for Directions', 'A: Excuse me, how do I get to the train station?
B: Go straight and turn left at the bank.', 'http://lessons.example/audio/lesson10.mp3'),
(11, 'jobs', 'A Job Interview', 'A: Why do you want to work here?
B: I enjoy working with people, and I like your company.', 'http://lessons.example/audio/lesson11.mp3'),
(12, 'jobs', 'First Day at Work', 'A: Welcome to the team! This is your desk.
B: Thank you. Where can I find the printer?', 'http://lessons.example/audio/lesson12.mp3'),
(13, 'food', 'Cooking Together', 'A: What are we making tonight?
B: Pasta with tomato sauce.
A: I''ll chop the onions.', 'http://lessons.example/audio/lesson13.mp3'),
(14, 'food', 'Favorite Food', 'A: What''s your favorite food?
B: I love rice and fish. How about you?
A: Pizza, of course.', 'http://lessons.example/audio/lesson14.mp3'),
(15, 'shop', 'Buying Shoes', 'A: Do you have these shoes in size nine?
B: Let me check. Yes, here you are.', 'http://lessons.example/audio/lesson15.mp3'),
(16, 'shop', 'Returning a Shirt', 'A: I''d like to return this shirt. It''s too small.
B: Do you have the receipt?', 'http://lessons.example/audio/lesson16.mp3'),
(17, 'housing', 'Looking for a Room', 'A: Is the room still for rent?
B: Yes. It''s four hundred dollars a month.', 'http://lessons.example/audio/lesson17.mp3'),
(18, 'housing', 'A Broken Heater', 'A: The heater in my apartment doesn''t work.
B: I''ll send someone to fix it tomorrow.', 'http://lessons.example/audio/lesson18.mp3'),
(19, 'election', 'Who Will You Vote For', 'A: Have you decided who to vote for?
B: Not yet. I''m reading about the candidates.', 'http://lessons.example/audio/lesson19.mp3'),
(20, 'election', 'Election Day', 'A: Where do we vote?
B: At the school on Main Street. It''s open until eight.', 'http://lessons.example/audio/lesson20.mp3'),
(21, 'health', 'At the Doctor''s', 'A: What seems to be the problem?
B: I have a sore throat and a fever.', 'http://lessons.example/audio/lesson21.mp3'),
(22, 'health', 'Staying Healthy', 'A: How do you stay so healthy?
B: I walk every day and eat lots of vegetables.', 'http://lessons.example/audio/lesson22.mp3'),
(23, 'entertainment', 'Going to a Concert', 'A: Do you want to see a concert on Saturday?
B: Sure! Who is playing?', 'http://lessons.example/audio/lesson23.mp3'),
(24, 'entertainment', 'A Good Book', 'A: What are you reading?
B: A mystery novel. I can''t put it down.', 'http://lessons.example/audio/lesson24.mp3'),
(25, 'easy', 'My Family', 'I live with my mother, my father and my little sister. We have a dog named Max.', 'http://lessons.example/audio/lesson25.mp3'),
(26, 'easy', 'A Day at the Park', 'On Sunday we went to the park. The sun was warm and the children played on the grass.', 'http://lessons.example/audio/lesson26.mp3'),
(27, 's', 'The Lost Key', 'Tom could not find his key. He looked under the bed and in his bag. At last he found it in his pocket.', 'http://lessons.example/audio/lesson27.mp3'),
(28, 's', 'The Kind Baker', 'Every morning the baker gave fresh bread to the old man next door. One day the old man brought her flowers.', 'http://lessons.example/audio/lesson28.mp3'),
(29, 'I. Small Talk', 'Small Talk 1', 'A: Let''s talk about small talk.
B: Good idea. What would you like to know?
A: Tell me what usually happens.', 'http://lessons.example/audio/lesson29.mp3'),
(30, 'I. Small Talk', 'Small Talk 2', 'A: Do you have any advice about small talk?
B: Yes. Ask questions and listen carefully.
A: Thanks, that helps.', 'http://lessons.example/audio/lesson30.mp3'),
(31, 'II. College Life', 'College Life 1', 'A: Let''s talk about college life.
B: Good idea. What would you like to know?
A: Tell me what usually happens.', 'http://lessons.example/audio/lesson31.mp3'),
(32, 'II. College Life', 'College Life 2', 'A: Do you have any advice about college life?
B: Yes. Ask questions and listen carefully.
A: Thanks, that helps.', 'http://lessons.example/audio/lesson32.mp3'),
(33, 'III. At the Library', 'At the Library 1', 'A: Let''s talk about at the library.
B: Good idea. What would you like to know?
A: Tell me what usually happens.', 'http://lessons.example/audio/lesson33.mp3'),
(34, 'III. At the Library', 'At the Library 2', 'A: Do you have any advice about at the library?
B: Yes. Ask questions and listen carefully.
A: Thanks, that helps.', 'http://lessons.example/audio/lesson34.mp3'),
(35, 'IV. Transferring to a University', 'Transferring to a University 1', 'A: Let''s talk about transferring to a university.
B: Good idea. What would you like to know?
A: Tell me what usually happens.', 'http://lessons.example/audio/lesson35.mp3'),
(36, 'IV. Transferring to a University', 'Transferring to a University 2', 'A: Do you have any advice about transferring to a university?
B: Yes. Ask questions and listen carefully.
A: Thanks, that helps.', 'http://lessons.example/audio/lesson36.mp3'),
(37, 'V. Socializing', 'Socializing 1', 'A: Let''s talk about socializing.
B: Good idea. What would you like to know?
A: Tell me what usually happens.', 'http://lessons.example/audio/lesson37.mp3'),
(38, 'V. Socializing', 'Socializing 2', 'A: Do you have any advice about socializing?
B: Yes. Ask questions and listen carefully.
A: Thanks, that helps.', 'http://lessons.example/audio/lesson38.mp3'),
(39, 'VI. Dating', 'Dating 1', 'A: Let''s talk about dating.
B: Good idea. What would you like to know?
A: Tell me what usually happens.', 'http://lessons.example/audio/lesson39.mp3'),
(40, 'VI. Dating', 'Dating 2', 'A: Do you have any advice about dating?
B: Yes. Ask questions and listen carefully.
A: Thanks, that helps.', 'http://lessons.example/audio/lesson40.mp3'),
(41, 'VII. Renting an Apartment', 'Renting an Apartment 1', 'A: Let''s talk about renting an apartment.
B: Good idea. What would you like to know?
A: Tell me what usually happens.', 'http://lessons.example/audio/lesson41.mp3'),
(42, 'VII. Renting an Apartment', 'Renting an Apartment 2', 'A: Do you have any advice about renting an apartment?
B: Yes. Ask questions and listen carefully.
A: Thanks, that helps.', 'http://lessons.example/audio/lesson42.mp3'),
(43, 'VIII. Taking the Bus', 'Taking the Bus 1', 'A: Let''s talk about taking the bus.
B: Good idea. What would you like to know?
A: Tell me what usually happens.', 'http://lessons.example/audio/lesson43.mp3'),
(44, 'VIII. Taking the Bus', 'Taking the Bus 2', 'A: Do you have any advice about taking the bus?
B: Yes. Ask questions and listen carefully.
A: Thanks, that helps.', 'http://lessons.example/audio/lesson44.mp3'),
(45, 'IX. Daily Life', 'Daily Life 1', 'A: Let''s talk about daily life.
B: Good idea. What would you like to know?
A: Tell me what usually happens.', 'http://lessons.example/audio/lesson45.mp3'),
(46, 'IX. Daily Life', 'Daily Life 2', 'A: Do you have any advice about daily life?
B: Yes. Ask questions and listen carefully.
A: Thanks, that helps.', 'http://lessons.example/audio/lesson46.mp3'),
(47, 'X. Shopping', 'Shopping 1', 'A: Let''s talk about shopping.
B: Good idea. What would you like to know?
A: Tell me what usually happens.', 'http://lessons.example/audio/lesson47.mp3'),
(48, 'X. Shopping', 'Shopping 2', 'A: Do you have any advice about shopping?
B: Yes. Ask questions and listen carefully.
A: Thanks, that helps.', 'http://lessons.example/audio/lesson48.mp3'),
(49, 'XI. At the Bank', 'At the Bank 1', 'A: Let''s talk about at the bank.
B: Good idea. What would you like to know?
A: Tell me what usually happens.', 'http://lessons.example/audio/lesson49.mp3'),
(50, 'XI. At the Bank', 'At the Bank 2', 'A: Do you have any advice about at the bank?
B: Yes. Ask questions and listen carefully.
A: Thanks, that helps.', 'http://lessons.example/audio/lesson50.mp3'),
(51, 'XII. Food', 'Food 1', 'A: Let''s talk about food.
B: Good idea. What would you like to know?
A: Tell me what usually happens.', 'http://lessons.example/audio/lesson51.mp3'),
(52, 'XII. Food', 'Food 2', 'A: Do you have any advice about food?
B: Yes. Ask questions and listen carefully.
A: Thanks, that helps.', 'http://lessons.example/audio/lesson52.mp3'),
(53, 'XIII. At a Restaurant', 'At a Restaurant 1', 'A: Let''s talk about at a restaurant.
B: Good idea. What would you like to know?
A: Tell me what usually happens.', 'http://lessons.example/audio/lesson53.mp3'),
(54, 'XIII. At a Restaurant', 'At a Restaurant 2', 'A: Do you have any advice about at a restaurant?
B: Yes. Ask questions and listen carefully.
A: Thanks, that helps.', 'http://lessons.example/audio/lesson54.mp3'),
(55, 'XIV. Buying a Car', 'Buying a Car 1', 'A: Let''s talk about buying a car.
B: Good idea. What would you like to know?
A: Tell me what usually happens.', 'http://lessons.example/audio/lesson55.mp3'),
(56, 'XIV. Buying a Car', 'Buying a Car 2', 'A: Do you have any advice about buying a car?
B: Yes. Ask questions and listen carefully.
A: Thanks, that helps.', 'http://lessons.example/audio/lesson56.mp3'),
(57, 'XV. Driving', 'Driving 1', 'A: Let''s talk about driving.
B: Good idea. What would you like to know?
A: Tell me what usually happens.', 'http://lessons.example/audio/lesson57.mp3'),
(58, 'XV. Driving', 'Driving 2', 'A: Do you have any advice about driving?
B: Yes. Ask questions and listen carefully.
A: Thanks, that helps.', 'http://lessons.example/audio/lesson58.mp3'),
(59, 'XVI. Health', 'Health 1', 'A: Let''s talk about health.
B: Good idea. What would you like to know?
A: Tell me what usually happens.', 'http://lessons.example/audio/lesson59.mp3'),
(60, 'XVI. Health', 'Health 2', 'A: Do you have any advice about health?
B: Yes. Ask questions and listen carefully.
A: Thanks, that helps.', 'http://lessons.example/audio/lesson60.mp3'),
(61, 'XVII. Employment', 'Employment 1', 'A: Let''s talk about employment.
B: Good idea. What would you like to know?
A: Tell me what usually happens.', 'http://lessons.example/audio/lesson61.mp3'),
(62, 'XVII. Employment', 'Employment 2', 'A: Do you have any advice about employment?
B: Yes. Ask questions and listen carefully.
A: Thanks, that helps.', 'http://lessons.example/audio/lesson62.mp3'),
(63, 'XVIII. Unemployment', 'Unemployment 1', 'A: Let''s talk about unemployment.
B: Good idea. What would you like to know?
A: Tell me what usually happens.', 'http://lessons.example/audio/lesson63.mp3'),
(64, 'XVIII. Unemployment', 'Unemployment 2', 'A: Do you have any advice about unemployment?
B: Yes. Ask questions and listen carefully.
A: Thanks, that helps.', 'http://lessons.example/audio/lesson64.mp3'),
(65, 'XIX. Travel', 'Travel 1', 'A: Let''s talk about travel.
B: Good idea. What would you like to know?
A: Tell me what usually happens.', 'http://lessons.example/audio/lesson65.mp3'),
(66, 'XIX. Travel', 'Travel 2', 'A: Do you have any advice about travel?
B: Yes. Ask questions and listen carefully.
A: Thanks, that helps.', 'http://lessons.example/audio/lesson66.mp3'),
(67, 'XX. At a Hotel', 'At a Hotel 1', 'A: Let''s talk about at a hotel.
B: Good idea. What would you like to know?
A: Tell me what usually happens.', 'http://lessons.example/audio/lesson67.mp3'),
(68, 'XX. At a Hotel', 'At a Hotel 2', 'A: Do you have any advice about at a hotel?
B: Yes. Ask questions and listen carefully.
A: Thanks, that helps.', 'http://lessons.example/audio/lesson68.mp3'),
(69, 'XXI. Buying a House', 'Buying a House 1', 'A: Let''s talk about buying a house.
B: Good idea. What would you like to know?
A: Tell me what usually happens.', 'http://lessons.example/audio/lesson69.mp3'),
(70, 'XXI. Buying a House', 'Buying a House 2', 'A: Do you have any advice about buying a house?
B: Yes. Ask questions and listen carefully.
A: Thanks, that helps.', 'http://lessons.example/audio/lesson70.mp3'),
(71, 'XXII. Selling a House', 'Selling a House 1', 'A: Let''s talk about selling a house.
B: Good idea. What would you like to know?
A: Tell me what usually happens.', 'http://lessons.example/audio/lesson71.mp3'),
(72, 'XXII. Selling a House', 'Selling a House 2', 'A: Do you have any advice about selling a house?
B: Yes. Ask questions and listen carefully.
A: Thanks, that helps.', 'http://lessons.example/audio/lesson72.mp3'),
(73, 'XXIII. In a New Neighborhood', 'In a New Neighborhood 1', 'A: Let''s talk about in a new neighborhood.
B: Good idea. What would you like to know?
A: Tell me what usually happens.', 'http://lessons.example/audio/lesson73.mp3'),
(74, 'XXIII. In a New Neighborhood', 'In a New Neighborhood 2', 'A: Do you have any advice about in a new neighborhood?
B: Yes. Ask questions and listen carefully.
A: Thanks, that helps.', 'http://lessons.example/audio/lesson74.mp3'),
(75, 'XXIV. Crime', 'Crime 1', 'A: Let''s talk about crime.
B: Good idea. What would you like to know?
A: Tell me what usually happens.', 'http://lessons.example/audio/lesson75.mp3'),
(76, 'XXIV. Crime', 'Crime 2', 'A: Do you have any advice about crime?
B: Yes. Ask questions and listen carefully.
A: Thanks, that helps.', 'http://lessons.example/audio/lesson76.mp3'),
(77, 'XXV. Voting', 'Voting 1', 'A: Let''s talk about voting.
B: Good idea. What would you like to know?
A: Tell me what usually happens.', 'http://lessons.example/audio/lesson77.mp3'),
(78, 'XXV. Voting', 'Voting 2', 'A: Do you have any advice about voting?
B: Yes. Ask questions and listen carefully.
A: Thanks, that helps.', 'http://lessons.example/audio/lesson78.mp3'),
(79, 'speaking_1', 'Greetings', 'Practice: read this aloud, then record yourself.
Greetings is a useful skill for everyday English.', 'http://lessons.example/audio/lesson79.mp3'),
(80, 'speaking_1', 'Introducing Yourself', 'Practice: read this aloud, then record yourself.
Introducing Yourself is a useful skill for everyday English.', 'http://lessons.example/audio/lesson80.mp3'),
(81, 'speaking_2', 'Talking About the Weather', 'Practice: read this aloud, then record yourself.
Talking About the Weather is a useful skill for everyday English.', 'http://lessons.example/audio/lesson81.mp3'),
(82, 'speaking_2', 'Making Plans', 'Practice: read this aloud, then record yourself.
Making Plans is a useful skill for everyday English.', 'http://lessons.example/audio/lesson82.mp3'),
(83, 'speaking_3', 'Asking for Help', 'Practice: read this aloud, then record yourself.
Asking for Help is a useful skill for everyday English.', 'http://lessons.example/audio/lesson83.mp3'),
(84, 'speaking_3', 'Saying Thank You', 'Practice: read this aloud, then record yourself.
Saying Thank You is a useful skill for everyday English.', 'http://lessons.example/audio/lesson84.mp3'),
(85, 'speaking_4', 'Giving Opinions', 'Practice: read this aloud, then record yourself.
Giving Opinions is a useful skill for everyday English.', 'http://lessons.example/audio/lesson85.mp3'),
(86, 'speaking_4', 'Agreeing and Disagreeing', 'Practice: read this aloud, then record yourself.
Agreeing and Disagreeing is a useful skill for everyday English.', 'http://lessons.example/audio/lesson86.mp3'),
(87, 'speaking_5', 'Making Complaints', 'Practice: read this aloud, then record yourself.
Making Complaints is a useful skill for everyday English.', 'http://lessons.example/audio/lesson87.mp3'),
(88, 'speaking_5', 'Apologizing', 'Practice: read this aloud, then record yourself.
Apologizing is a useful skill for everyday English.', 'http://lessons.example/audio/lesson88.mp3'),
(89, 'speaking_6', 'The TH Sound', 'Practice: read this aloud, then record yourself.
The TH Sound is a useful skill for everyday English.', 'http://lessons.example/audio/lesson89.mp3'),
(90, 'speaking_6', 'Long and Short Vowels', 'Practice: read this aloud, then record yourself.
Long and Short Vowels is a useful skill for everyday English.', 'http://lessons.example/audio/lesson90.mp3'),
(91, 'speaking_7', 'Telling a Story', 'Practice: read this aloud, then record yourself.
Telling a Story is a useful skill for everyday English.', 'http://lessons.example/audio/lesson91.mp3'),
(92, 'speaking_7', 'Describing a Picture', 'Practice: read this aloud, then record yourself.
Describing a Picture is a useful skill for everyday English.', 'http://lessons.example/audio/lesson92.mp3'),
(93, 'listen_1', 'Morning News', 'Listen first, then read along.
This is morning news, a short listening lesson.', 'http://lessons.example/audio/lesson93.mp3'),
(94, 'listen_1', 'The Weather Report', 'Listen first, then read along.
This is the weather report, a short listening lesson.', 'http://lessons.example/audio/lesson94.mp3'),
(95, 'listen_2', 'A Phone Message', 'Listen first, then read along.
This is a phone message, a short listening lesson.', 'http://lessons.example/audio/lesson95.mp3'),
(96, 'listen_2', 'At the Train Station', 'Listen first, then read along.
This is at the train station, a short listening lesson.', 'http://lessons.example/audio/lesson96.mp3'),
(97, 'listen_3', 'A Short Lecture', 'Listen first, then read along.
This is a short lecture, a short listening lesson.', 'http://lessons.example/audio/lesson97.mp3'),
(98, 'listen_3', 'A Radio Interview', 'Listen first, then read along.
This is a radio interview, a short listening lesson.', 'http://lessons.example/audio/lesson98.mp3');

-- The app's database, created on first start: the content tables, with a few sample rows, and the
-- app's own tables. One statement per line group, each ending with a semicolon at the line's end.
CREATE TABLE category (category_name TEXT PRIMARY KEY, is_veg INTEGER, is_vegan INTEGER, is_nonveg INTEGER, order_sequence INTEGER);
INSERT INTO category VALUES ('Fruits', 1, 1, 0, 1), ('Vegetables', 1, 1, 0, 2), ('Dairy', 1, 0, 0, 3),
  ('Grains', 1, 1, 0, 4), ('Meat', 0, 0, 1, 5), ('Seafood', 0, 0, 1, 6);

CREATE TABLE entity_master (entity_id INTEGER PRIMARY KEY, entity_name TEXT, entity_category TEXT,
  entity_subcategory TEXT, image TEXT, image_hd INTEGER DEFAULT 0, lite INTEGER DEFAULT 1, rich_value TEXT,
  is_used INTEGER DEFAULT 0, definition TEXT, benefits TEXT);
INSERT INTO entity_master (entity_id, entity_name, entity_category, entity_subcategory, lite, rich_value, definition, benefits) VALUES
  (1, 'Apple', 'Fruits', 'Pome', 1, 'green', 'A crisp pome fruit eaten raw, baked or pressed into juice.', 'Rich in fibre||Good for the heart'),
  (2, 'Banana', 'Fruits', 'Berry', 1, 'green', 'A soft sweet fruit with a yellow peel.', 'Quick energy||High in potassium'),
  (3, 'Mango', 'Fruits', 'Drupe', 0, 'amber', 'A juicy stone fruit of the tropics.', 'Rich in vitamin A'),
  (4, 'Spinach', 'Vegetables', 'Leafy', 1, 'green', 'A leafy green vegetable eaten raw or cooked.', 'High in iron||Rich in folate'),
  (5, 'Carrot', 'Vegetables', 'Root', 1, 'green', 'An orange root vegetable.', 'Good for the eyes'),
  (6, 'Broccoli', 'Vegetables', 'Flower', 0, 'green', 'A green vegetable of the cabbage family.', NULL),
  (7, 'Milk', 'Dairy', 'Liquid', 1, 'amber', 'The white liquid that mammals produce to feed their young.', 'Rich in calcium'),
  (8, 'Paneer', 'Dairy', 'Cheese', 0, 'amber', 'A fresh cheese curdled with acid.', 'High in protein'),
  (9, 'Rice', 'Grains', 'Cereal', 1, 'amber', 'The seed of a grass, a staple food.', 'Quick energy'),
  (10, 'Oats', 'Grains', 'Cereal', 1, 'green', 'A cereal grain eaten as porridge.', 'Lowers cholesterol||Rich in fibre'),
  (11, 'Chicken', 'Meat', 'Poultry', 1, 'amber', 'The meat of the domestic fowl.', 'High in protein'),
  (12, 'Mutton', 'Meat', 'Red meat', 0, 'red', 'The meat of an adult sheep.', NULL),
  (13, 'Salmon', 'Seafood', 'Fish', 1, 'green', 'An oily fish of cold waters.', 'Rich in omega-3 fats'),
  (14, 'Prawn', 'Seafood', 'Shellfish', 0, 'amber', 'A small shellfish with a long body.', 'Low in fat');

CREATE TABLE usp_detail (attribute_name TEXT, attribute_value TEXT, sequence INTEGER);
INSERT INTO usp_detail VALUES ('energy', 'Energy', 1), ('protein', 'Protein', 2), ('fat', 'Fat', 3),
  ('carbohydrate', 'Carbohydrate', 4), ('fibre', 'Fibre', 5), ('vitamin_c', 'Vitamin C', 6),
  ('serving', 'Serving Quantity', 7);

CREATE TABLE usp_master (id INTEGER PRIMARY KEY, energy REAL, protein REAL, fat REAL, carbohydrate REAL,
  fibre REAL, vitamin_c REAL, serving REAL);
INSERT INTO usp_master VALUES (1, 52, 0.3, 0.2, 14, 2.4, 4.6, 100), (2, 89, 1.1, 0.3, 23, 2.6, 8.7, 100),
  (3, 60, 0.8, 0.4, 15, 1.6, 36.4, 100), (4, 23, 2.9, 0.4, 3.6, 2.2, 28, 100), (5, 41, 0.9, 0.2, 10, 2.8, 5.9, 100),
  (6, 34, 2.8, 0.4, 7, 2.6, 89, 100), (7, 42, 3.4, 1, 5, NULL, NULL, 100), (8, 265, 18, 21, 1.2, NULL, NULL, 100),
  (9, 130, 2.7, 0.3, 28, 0.4, NULL, 100), (10, 389, 17, 7, 66, 11, NULL, 100), (11, 239, 27, 14, NULL, NULL, NULL, 100),
  (12, 294, 25, 21, NULL, NULL, NULL, 100), (13, 208, 20, 13, NULL, NULL, 3.9, 100), (14, 99, 24, 0.3, 0.2, NULL, 2.1, 100);

CREATE TABLE auxiliary (id INTEGER PRIMARY KEY, attribute1 TEXT, attribute2 TEXT, attribute6 REAL,
  absorption TEXT, content TEXT);
INSERT INTO auxiliary VALUES
  (1, 'Energy', 'kcal', 2000, 'Released as foods are digested.', 'Found in grains, fats and sugars.'),
  (2, 'Protein', 'g', 50, 'Broken into amino acids in the small intestine.', 'Found in meat, fish, dairy and pulses.'),
  (3, 'Fat', 'g', 70, 'Taken up with the help of bile.', 'Found in oils, nuts, meat and dairy.'),
  (4, 'Carbohydrate', 'g', 260, 'Broken into sugars and taken into the blood.', 'Found in grains, fruits and roots.'),
  (5, 'Fibre', 'g', 30, NULL, 'Found in whole grains, fruits and vegetables.'),
  (6, 'Vitamin C', 'mg', 90, 'Taken up best with iron-rich foods.', 'Found in citrus fruits and green vegetables.');

CREATE TABLE auxiliary_detail (auxiliary_name TEXT, auxiliary_value TEXT);
INSERT INTO auxiliary_detail VALUES ('absorption', 'How it is absorbed'), ('content', 'Where it is found');

CREATE TABLE QuizType (id INTEGER PRIMARY KEY, name TEXT, nameToShow TEXT, quizType TEXT, status INTEGER);
CREATE TABLE CategorySelected (cat_name TEXT);

CREATE TABLE favourites (entity_id INTEGER PRIMARY KEY, flag INTEGER DEFAULT 0);
CREATE TABLE pending_contribution (id INTEGER PRIMARY KEY AUTOINCREMENT, contribution TEXT, status INTEGER,
  category TEXT, document_name TEXT, sub_name TEXT, extra TEXT);
CREATE TABLE app_detail (app_id INTEGER PRIMARY KEY, app_name TEXT, app_logo_url TEXT, factfile TEXT, featured TEXT,
  flyer TEXT, play_store_url TEXT, play_store_logo_url TEXT, flyer_interval INTEGER, featured_interval INTEGER,
  factfile_interval INTEGER, play_store_status INTEGER, in_featured_list INTEGER, in_factfile_list INTEGER,
  in_flyer_list INTEGER, in_more_games_list INTEGER);

-- Iron: a nutrient whose attribute comes after 'Serving Quantity' in usp_detail order.
ALTER TABLE usp_master ADD COLUMN iron REAL;
UPDATE usp_master SET iron = CASE id WHEN 1 THEN 0.1 WHEN 2 THEN 0.3 WHEN 3 THEN 0.2 WHEN 4 THEN 2.7 WHEN 5 THEN 0.3
  WHEN 6 THEN 0.7 WHEN 8 THEN 0.2 WHEN 9 THEN 0.8 WHEN 10 THEN 4.7 WHEN 11 THEN 1.3 WHEN 12 THEN 1.9 WHEN 13 THEN 0.8
  WHEN 14 THEN 0.5 END;
INSERT INTO usp_detail VALUES ('iron', 'Iron', 8);
INSERT INTO auxiliary VALUES (7, 'Iron', 'mg', 18, 'Taken up best with vitamin C.', 'Found in leafy greens, grains and meat.');

-- The entries of the term detail (after the definition) and the related short terms of a term.
CREATE TABLE term_entry (entity_id INTEGER, title TEXT, description TEXT);
INSERT INTO term_entry VALUES (1, 'Uses', 'Eaten fresh, baked in pies or pressed into juice and cider.'),
  (1, 'Storage', 'Keeps for weeks in a cool place.'), (2, 'Uses', 'Eaten fresh, in smoothies or baked in bread.'),
  (4, 'Uses', 'Eaten raw in salads or cooked in curries.'), (5, 'Uses', 'Eaten raw, boiled or in cakes.'),
  (7, 'Uses', 'Drunk plain or made into curd, butter and cheese.'), (9, 'Uses', 'Boiled, steamed or fried.'),
  (10, 'Uses', 'Cooked as porridge or baked into biscuits.'), (11, 'Uses', 'Roasted, grilled or cooked in curries.'),
  (13, 'Uses', 'Grilled, baked or smoked.');
CREATE TABLE short_term (entity_id INTEGER, title TEXT, description TEXT);
INSERT INTO short_term VALUES (1, 'Cider', 'A drink of fermented apple juice.'),
  (1, 'Pectin', 'A fibre of fruit that sets jams.'), (7, 'Cream', 'The fat that rises on milk.'),
  (7, 'Butter', 'Churned cream.');
-- Quotes (QuotesListActivity): listed by category and subcategory, or by the favourite ids.
CREATE TABLE quotes (quote_id INTEGER PRIMARY KEY, title TEXT, description TEXT, category TEXT, subcategory TEXT);
INSERT INTO quotes VALUES
  (1, 'Let food be thy medicine', 'An old saying about eating well.', 'Health', 'Diet'),
  (2, 'An apple a day keeps the doctor away', 'A proverb about the apple and good health.', 'Health', 'Diet'),
  (3, 'Eat breakfast like a king', 'And dinner like a pauper.', 'Health', 'Meals'),
  (4, 'Hunger is the best sauce', 'Food tastes better to the hungry.', 'Cooking', 'Taste'),
  (5, 'Too many cooks spoil the broth', 'A proverb about working together.', 'Cooking', 'Kitchen');

-- Image data sets (topics, the people grid) and the details of each item (the feature detail). A detail
-- value may link items as "name|item_id", comma-separated.
CREATE TABLE feature_item (item_id INTEGER PRIMARY KEY, data_set TEXT, name TEXT, image TEXT);
INSERT INTO feature_item VALUES (1, 'People', 'Casimir Funk', NULL), (2, 'People', 'Elmer McCollum', NULL),
  (3, 'People', 'Wilbur Atwater', NULL), (4, 'Discoveries', 'Vitamin A', NULL),
  (5, 'Discoveries', 'Food energy values', NULL);
CREATE TABLE feature_detail (item_id INTEGER, attribute TEXT, value TEXT, sequence INTEGER);
INSERT INTO feature_detail VALUES (1, 'Known for', 'Naming the vitamins', 1), (1, 'Born', '1884, Warsaw', 2),
  (2, 'Known for', 'Finding vitamin A', 1), (3, 'Known for', 'Measuring the energy in food', 1),
  (4, 'Inventor', 'Elmer McCollum|2', 1), (5, 'Inventor', 'Wilbur Atwater|3', 1);

CREATE TABLE quiz_record (id INTEGER PRIMARY KEY AUTOINCREMENT, quiz_date TEXT, score TEXT);

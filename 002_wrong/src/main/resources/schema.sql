-- Tables of the wrong-question book, created when missing.
CREATE TABLE IF NOT EXISTS bw_error_type (id BIGINT PRIMARY KEY, creater_id BIGINT NOT NULL DEFAULT 0, create_time DATETIME,
  name VARCHAR(64), subject_id BIGINT NOT NULL DEFAULT 0, term_id BIGINT NOT NULL DEFAULT 0, from_type INT NOT NULL DEFAULT 0,
  upload TINYINT(1) NOT NULL DEFAULT 0, app_id BIGINT NOT NULL DEFAULT 0);
CREATE TABLE IF NOT EXISTS bw_file (id BIGINT PRIMARY KEY, creater_id BIGINT NOT NULL DEFAULT 0, create_time DATETIME,
  wrong_id BIGINT NOT NULL DEFAULT 0, file_name VARCHAR(255), file_path VARCHAR(500), KEY (wrong_id));
CREATE TABLE IF NOT EXISTS bw_microlecture_share (id BIGINT PRIMARY KEY, creater_id BIGINT NOT NULL DEFAULT 0, create_time DATETIME,
  share_id BIGINT NOT NULL DEFAULT 0, scope_type INT NOT NULL DEFAULT 0, scope_id VARCHAR(64), app_id BIGINT NOT NULL DEFAULT 0,
  wrong_id BIGINT NOT NULL DEFAULT 0, question_id BIGINT NOT NULL DEFAULT 0, question_type INT NOT NULL DEFAULT 0,
  asset_id BIGINT NOT NULL DEFAULT 0);
CREATE TABLE IF NOT EXISTS bw_print (id BIGINT PRIMARY KEY, creater_id BIGINT NOT NULL DEFAULT 0, create_time DATETIME,
  type INT NOT NULL DEFAULT 0, identify_id BIGINT NOT NULL DEFAULT 0, wrong_count INT NOT NULL DEFAULT 0,
  subject_id BIGINT NOT NULL DEFAULT 0, print_count INT NOT NULL DEFAULT 0, pdf_path VARCHAR(500), pdf_name VARCHAR(255));
CREATE TABLE IF NOT EXISTS bw_print_wrong (id BIGINT PRIMARY KEY, creater_id BIGINT NOT NULL DEFAULT 0, create_time DATETIME,
  print_id BIGINT NOT NULL DEFAULT 0, wrong_id BIGINT NOT NULL DEFAULT 0, school_id BIGINT NOT NULL DEFAULT 0, KEY (print_id));
CREATE TABLE IF NOT EXISTS bw_screenshot_wrong (id BIGINT PRIMARY KEY, creater_id BIGINT NOT NULL DEFAULT 0, create_time DATETIME,
  wrong_id BIGINT NOT NULL DEFAULT 0, file_path VARCHAR(500));
CREATE TABLE IF NOT EXISTS bw_self_wrong (id BIGINT PRIMARY KEY, creater_id BIGINT NOT NULL DEFAULT 0, create_time DATETIME,
  wrong_id BIGINT NOT NULL DEFAULT 0, file_path VARCHAR(500), upload TINYINT(1) NOT NULL DEFAULT 0, key_word VARCHAR(255),
  app_id BIGINT NOT NULL DEFAULT 0, KEY (wrong_id));
CREATE TABLE IF NOT EXISTS bw_system_wrong (id BIGINT PRIMARY KEY, creater_id BIGINT NOT NULL DEFAULT 0, create_time DATETIME,
  wrong_id BIGINT NOT NULL DEFAULT 0, teacher_id BIGINT NOT NULL DEFAULT 0, validity_flag_array VARCHAR(255), gain_score VARCHAR(255),
  file_path VARCHAR(500), comment VARCHAR(1000), idears VARCHAR(1000), idears_path VARCHAR(500), review_state INT NOT NULL DEFAULT 0,
  review_time DATETIME, student_state VARCHAR(255), prompt_idx INT NOT NULL DEFAULT 0, version INT NOT NULL DEFAULT 0,
  excellent_answer INT NOT NULL DEFAULT 0, thumbnail_path VARCHAR(500), app_id BIGINT NOT NULL DEFAULT 0, KEY (wrong_id));
CREATE TABLE IF NOT EXISTS bw_wrong_book (id BIGINT PRIMARY KEY, creater_id BIGINT NOT NULL DEFAULT 0, create_time DATETIME,
  app_id BIGINT NOT NULL DEFAULT 0, work_id BIGINT NOT NULL DEFAULT 0, release_id BIGINT NOT NULL DEFAULT 0,
  object_id BIGINT NOT NULL DEFAULT 0, object_type INT NOT NULL DEFAULT 0, module_type INT NOT NULL DEFAULT 0, name VARCHAR(255),
  question_id BIGINT NOT NULL DEFAULT 0, order_number INT NOT NULL DEFAULT 0, answer TEXT, use_time VARCHAR(32),
  term_id BIGINT NOT NULL DEFAULT 0, subject_id BIGINT NOT NULL DEFAULT 0, class_id BIGINT NOT NULL DEFAULT 0,
  error_type_id BIGINT NOT NULL DEFAULT 0, navigation_code VARCHAR(64), submit_time DATETIME, scope_rate VARCHAR(32),
  error_rate_stu VARCHAR(32), question_type INT NOT NULL DEFAULT 0, base_type VARCHAR(32), type_code VARCHAR(32),
  delete_tag DOUBLE NOT NULL DEFAULT 0, diff_code VARCHAR(32), grades VARCHAR(64), school_id BIGINT,
  filing INT NOT NULL DEFAULT 0, parent_id BIGINT NOT NULL DEFAULT 0,
  ability_code VARCHAR(32), method_code VARCHAR(32), KEY (creater_id, subject_id), KEY (release_id), KEY (question_id));
CREATE TABLE IF NOT EXISTS bw_wrong_knowledge (id BIGINT PRIMARY KEY, creater_id BIGINT NOT NULL DEFAULT 0, create_time DATETIME,
  wrong_id BIGINT NOT NULL DEFAULT 0, question_id BIGINT NOT NULL DEFAULT 0, knowledge_code VARCHAR(64), KEY (wrong_id));
CREATE TABLE IF NOT EXISTS bw_wrong_microlecture (id BIGINT PRIMARY KEY, creater_id BIGINT NOT NULL DEFAULT 0, create_time DATETIME,
  wrong_id BIGINT NOT NULL DEFAULT 0, question_id BIGINT NOT NULL DEFAULT 0, question_type INT NOT NULL DEFAULT 0,
  asset_id BIGINT NOT NULL DEFAULT 0, class_id BIGINT NOT NULL DEFAULT 0, subject_id BIGINT NOT NULL DEFAULT 0, KEY (asset_id));
CREATE TABLE IF NOT EXISTS bw_wrong_focus (id BIGINT PRIMARY KEY, wrong_id BIGINT NOT NULL DEFAULT 0, user_id BIGINT NOT NULL DEFAULT 0,
  focus_type INT NOT NULL DEFAULT 0, create_time DATETIME DEFAULT CURRENT_TIMESTAMP, KEY (user_id));

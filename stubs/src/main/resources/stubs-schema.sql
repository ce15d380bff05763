-- Tables of the outside services' stand-ins (stubs/): users, classes, assets, views, knowledge,
-- collections, questions and school shares.
CREATE TABLE IF NOT EXISTS stub_user (id BIGINT PRIMARY KEY, full_name VARCHAR(64), school_id BIGINT, area_code VARCHAR(32));
CREATE TABLE IF NOT EXISTS stub_user_class (user_id BIGINT NOT NULL, class_id BIGINT NOT NULL, PRIMARY KEY (user_id, class_id));
CREATE TABLE IF NOT EXISTS stub_term_subject (term_id BIGINT NOT NULL, subject_id BIGINT NOT NULL, code VARCHAR(32), PRIMARY KEY (term_id, subject_id));
CREATE TABLE IF NOT EXISTS stub_asset (id BIGINT PRIMARY KEY, name VARCHAR(255), file_path VARCHAR(500), school_id BIGINT, share_mark INT NOT NULL DEFAULT 0);
CREATE TABLE IF NOT EXISTS stub_user_log (user_id BIGINT NOT NULL, asset_id BIGINT NOT NULL, view_time DATETIME DEFAULT CURRENT_TIMESTAMP);
CREATE TABLE IF NOT EXISTS stub_knowledge (code VARCHAR(64) PRIMARY KEY, name VARCHAR(255), chapter_code VARCHAR(64));
CREATE TABLE IF NOT EXISTS stub_res_collect (user_id BIGINT NOT NULL, res_id BIGINT NOT NULL, res_type INT NOT NULL, PRIMARY KEY (user_id, res_id, res_type));
CREATE TABLE IF NOT EXISTS stub_question (id BIGINT PRIMARY KEY, parent_id BIGINT NOT NULL DEFAULT 0);
CREATE TABLE IF NOT EXISTS stub_question_knowledge (question_id BIGINT NOT NULL, knowledge_code VARCHAR(64) NOT NULL, PRIMARY KEY (question_id, knowledge_code));
CREATE TABLE IF NOT EXISTS stub_share (id BIGINT PRIMARY KEY, content_id BIGINT NOT NULL DEFAULT 0, creater_id BIGINT, create_time DATETIME,
  scope_id BIGINT, click_count INT NOT NULL DEFAULT 0, micro_lecture_type INT);
CREATE TABLE IF NOT EXISTS stub_share_chapter (share_id BIGINT NOT NULL, chapter_code VARCHAR(64) NOT NULL, PRIMARY KEY (share_id, chapter_code));

{"views": [
  {"name": "btnbasicdefault", "type": "Button", "left": 120, "top": 100, "width": 190, "height": 50, "text": "Default", "color": "#FF424242", "textColor": "#FFFFFFFF", "event": "BtnBasicDefault"},
  {"name": "btnbasiccomfort", "type": "Button", "left": 120, "top": 160, "width": 190, "height": 50, "text": "Comfort", "color": "#FF424242", "textColor": "#FFFFFFFF", "event": "BtnBasicComfort"},
  {"name": "btnbasicsport", "type": "Button", "left": 120, "top": 220, "width": 190, "height": 50, "text": "Sport", "color": "#FF424242", "textColor": "#FFFFFFFF", "event": "BtnBasicSport"},
  {"name": "imageviewdemperfrontleft", "type": "ImageView", "left": 10, "top": 10, "width": 15, "height": 80, "image": "demper.png"},
  {"name": "imageviewdemperfrontright", "type": "ImageView", "left": 10, "top": 10, "width": 15, "height": 80, "image": "demper.png"},
  {"name": "imageviewdemperrearleft", "type": "ImageView", "left": 10, "top": 10, "width": 15, "height": 80, "image": "demper.png"},
  {"name": "imageviewdemperrearright", "type": "ImageView", "left": 10, "top": 10, "width": 15, "height": 80, "image": "demper.png"},
  {"name": "pnlfrontleft", "type": "Panel", "left": 0, "top": 0, "width": 0, "height": 0, "color": "#FF303030"},
  {"name": "pnlfrontright", "type": "Panel", "left": 0, "top": 0, "width": 0, "height": 0, "color": "#FF303030"},
  {"name": "pnlrearleft", "type": "Panel", "left": 0, "top": 0, "width": 0, "height": 0, "color": "#FF303030"},
  {"name": "pnlrearright", "type": "Panel", "left": 0, "top": 0, "width": 0, "height": 0, "color": "#FF303030"}
]}
